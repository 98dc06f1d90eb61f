/*
 * Suspended state for AssetRpcClient.loadAssets that keeps a forceRefresh flag, an asset client, a
 * market item builder and a category list builder alongside the result and label. It resumes by
 * calling loadAssets with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.proto.CategoryListBuilder;
import app.proto.MarketItemBuilder;

public final class StreamControlState extends ContinuationImpl {
    public boolean forceRefresh;
    public AssetRpcClient assetClient;
    public MarketItemBuilder item;
    public CategoryListBuilder category;
    public Object result;
    public int label;
    public final AssetRpcClient outer;

    public StreamControlState(AssetRpcClient assetRpcClient, Continuation continuation2) {
        super(continuation2);
        this.outer = assetRpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The boolean argument here is false whatever forceRefresh holds; the flag stays in this
        // object.
        return this.outer.loadAssets(false, this);
    }
}
