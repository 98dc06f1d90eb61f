/*
 * Base for an OpenGL ES 2.0 shader program built from vertex and fragment source. The first call
 * to use compiles and links, then every call binds the program. compileAndLink records the shader
 * and program ids and looks up attribute and uniform locations by fixed names. release deletes
 * them and clears linked, so the next use rebuilds. Calls need a current GL context on the calling
 * thread.
 */
package app.graphics;

import android.opengl.GLES20;

public abstract class GlProgram {

  public final String vertexSource;
  public final String fragmentSource;
  /**
   * These ids and the locations below are valid only while linked is true.
   */
  public int programId;
  public int vertexShaderId;
  public int fragmentShaderId;
  public boolean linked;

  /**
   * The GL lookups return -1 for any name the shader sources do not declare or use.
   */
  public int positionLocation;
  public int texCoordLocation;
  public int colorLocation;
  public int textureLocation;
  public int mvpMatrixLocation;

  public GlProgram(String vertexSource, String fragmentSource) {
    this.vertexSource = vertexSource;
    this.fragmentSource = fragmentSource;
  }

  public final void use() {
    if (!linked) {
      compileAndLink();
    }
    GLES20.glUseProgram(programId);
  }

  public void compileAndLink() {
    // create and compile vertex shader
    int vertexShaderId = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
    GLES20.glShaderSource(vertexShaderId, vertexSource);
    GLES20.glCompileShader(vertexShaderId);
    this.vertexShaderId = vertexShaderId;
    // create and compile fragment shader
    int fragmentShaderId = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
    GLES20.glShaderSource(fragmentShaderId, fragmentSource);
    GLES20.glCompileShader(fragmentShaderId);
    this.fragmentShaderId = fragmentShaderId;
    // create program and attach shaders
    programId = GLES20.glCreateProgram();
    GLES20.glAttachShader(programId, vertexShaderId);
    GLES20.glAttachShader(programId, fragmentShaderId);
    GLES20.glLinkProgram(programId);
    // find variables
    positionLocation = GLES20.glGetAttribLocation(programId, "vPosition");
    texCoordLocation = GLES20.glGetAttribLocation(programId, "vTexCoord");
    textureLocation = GLES20.glGetUniformLocation(programId, "u_Texture");
    colorLocation = GLES20.glGetUniformLocation(programId, "vColor");
    mvpMatrixLocation = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
    GLES20.glGetUniformLocation(programId, "vRadius");

    // Set last, so use does not rebuild on later calls.
    linked = true;
  }

  public final void release() {
    // The guard means a second release, or a release before any use, makes no GL calls.
    if (linked) {
      GLES20.glDeleteShader(vertexShaderId);
      GLES20.glDeleteShader(fragmentShaderId);
      GLES20.glDeleteProgram(programId);
      linked = false;
    }
  }
}
