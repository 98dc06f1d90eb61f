/*
 * Names GLSurfaceView.Renderer within this package and adds no methods.
 */
package app.graphics;

import android.opengl.GLSurfaceView;

public interface GlRenderer extends GLSurfaceView.Renderer {}
