/*
 * Pool factory that creates one empty PooledTextLayout per call.
 */
package chart.view;

import factory.Factory;

public final class RenderBufferFactory implements Factory {

    @Override
    public final Object create() {
        return new PooledTextLayout();
    }
}
