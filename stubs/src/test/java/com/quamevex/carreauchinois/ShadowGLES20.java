package com.quamevex.carreauchinois;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.IntBuffer;

/**
 * Stands in for the phone's GPU where libGDX's AndroidGL20 needs an answer: shaders and programs
 * get new names and always compile and link, and the version string is never null. Robolectric's
 * other GLES20 natives do nothing and answer 0 or null. Registered in robolectric.properties.
 */
@Implements(GLES20.class)
public class ShadowGLES20 {

    private static int derniersNoms;

    @Implementation
    protected static synchronized int glCreateShader(int type) {
        return ++derniersNoms;
    }

    @Implementation
    protected static synchronized int glCreateProgram() {
        return ++derniersNoms;
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
    }

    @Implementation
    protected static String glGetString(int name) {
        return "OpenGL ES 2.0";
    }
}
