// Stand-in for: Firebase Storage's StorageReference (com.google.firebase:firebase-storage), not served here.
// Its download URL never resolves: the task fails, as a lookup without the storage service would.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class StorageReference {
    private final String url;

    StorageReference(String url) {
        this.url = url;
    }

    public Task<Uri> getDownloadUrl() {
        return Tasks.forException(new IllegalStateException("Firebase Storage is not served: " + url));
    }
}
