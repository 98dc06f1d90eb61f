/*
 * Loadable subtype whose shared default instance is one BaseResampler constant.
 */
package app.loader;

import request.Loadable;

public interface LoaderFactory extends Loadable {
    BaseResampler DEFAULT_FACTORY = new BaseResampler();

}
