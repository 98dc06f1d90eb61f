/*
 * Runs on a worker thread to turn one LogRequest into an EventData and post it on EventBus. Before
 * posting, it initializes BaseResampler when AdCacheManager lacks its upload handler or event
 * store, and any failure is swallowed so the task ends quietly.
 */
package app.events;

import com.bytedance.sdk.openadsdk.core.t_2;

import app.query.RpcUtil;
import event.EventData;
import ipc.AdCacheManager;
import ipc.EventBus;
import ipc.LogConfig;
import request.LogRequest;
import threads.NamedTask;
import util.IdGenerator;

import org.json.JSONObject;

public final class UploadTask extends NamedTask {

    public final LogRequest request;
    public final boolean realtime;

    public UploadTask(LogRequest request) {
        super("uploadLogEvent");
        this.request = request;
        this.realtime = false;
    }

    @Override
    public void run() {
        try {
            JSONObject obj = request.getEvent().toJson();
            // Each event gets a fresh id from IdGenerator together with the request's event JSON.
            EventData event = new EventData(IdGenerator.generate(), obj);
            event.status = 0;
            // realtime is final and set to false by the only constructor, so priority is always 3.
            event.priority = realtime ? (byte) 2 : (byte) 3;
            event.type = 1;
            int mode = LogConfig.mode;
            if (AdCacheManager.getInstance().uploadHandler == null
                    || AdCacheManager.getInstance().eventStore == null) {
                BaseResampler.init(t_2.a(), RpcUtil.isMultiProcessSupported());
            }
            EventBus.instance.post(event);
        } catch (Throwable ignore) {
        }
    }
}
