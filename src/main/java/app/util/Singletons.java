/*
 * Holds two shared instances, each created once when this class is first loaded.
 */
package app.util;

public final class Singletons {

    public static final BaseResampler uiStateCollector = new BaseResampler();

    public static final LoadSuccess categoryMapper = new LoadSuccess();
}
