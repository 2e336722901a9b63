// Stand-in for AndEngine's FillResolutionPolicy (GLES2 API): the camera fills the whole view, which
// is how Engine.onTouch maps the view's pixels to the camera.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
