/*
 * Hands out the same display, config, surface and context on every call, so libGDX's Android setup
 * finds a GL ES 2.0 config.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Stands in for the phone's native EGL, which the JVM can't load: Robolectric never instruments
 * javax.*, so EGLContext.getEGL() builds this class, found before android-all's by class-path
 * order. It offers one OpenGL ES 2.0 config and every call succeeds.
 */
public class EGLImpl implements EGL10 {

    private final EGLDisplay affichage = new EGLDisplay() {
    };
    private final EGLConfig configuration = new EGLConfig() {
    };
    private final EGLSurface surface = new EGLSurface() {
    };
    private final EGLContext contexte = new EGLContextImpl(1);

    /**
     * Ignores the attribute list and always gives the one config, unlike EGL, which returns only
     * configs matching it.
     */
    public boolean eglChooseConfig(EGLDisplay display, int[] attrib_list, EGLConfig[] configs, int config_size, int[] num_config) {
        return eglGetConfigs(display, configs, config_size, num_config);
    }

    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object native_pixmap) {
        return true;
    }

    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share_context, int[] attrib_list) {
        return contexte;
    }

    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attrib_list) {
        return surface;
    }

    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object native_pixmap, int[] attrib_list) {
        return surface;
    }

    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object native_window, int[] attrib_list) {
        return surface;
    }

    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        // EGL_RENDERABLE_TYPE answers EGL_OPENGL_ES2_BIT (4); the other attributes answer 0.
        value[0] = attribute == 0x3040 ? 4 : 0;
        return true;
    }

    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int config_size, int[] num_config) {
        if (configs != null && config_size > 0) configs[0] = configuration;
        num_config[0] = 1;
        return true;
    }

    public EGLContext eglGetCurrentContext() {
        return contexte;
    }

    public EGLDisplay eglGetCurrentDisplay() {
        return affichage;
    }

    public EGLSurface eglGetCurrentSurface(int readdraw) {
        return surface;
    }

    public EGLDisplay eglGetDisplay(Object native_display) {
        return affichage;
    }

    public int eglGetError() {
        return EGL_SUCCESS;
    }

    public boolean eglInitialize(EGLDisplay display, int[] major_minor) {
        if (major_minor != null) {
            // Always reports version 1.4, where real EGL reports the driver's version.
            major_minor[0] = 1;
            major_minor[1] = 4;
        }
        return true;
    }

    public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        return true;
    }

    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        value[0] = 0;
        return true;
    }

    public String eglQueryString(EGLDisplay display, int name) {
        return "";
    }

    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        value[0] = 0;
        return true;
    }

    public boolean eglReleaseThread() {
        return true;
    }

    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    public boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    public boolean eglWaitGL() {
        return true;
    }

    public boolean eglWaitNative(int engine, Object bindTarget) {
        return true;
    }
}
