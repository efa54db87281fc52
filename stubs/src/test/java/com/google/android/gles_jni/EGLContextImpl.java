package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Stands in for the phone's native EGL context, which the JVM can't load. EGL10's constants build
 * it; it holds no GL. Found before android-all's class by class-path order.
 */
public class EGLContextImpl extends EGLContext {

    public EGLContextImpl(long nom) {
    }

    @Override
    public GL getGL() {
        return null;
    }
}
