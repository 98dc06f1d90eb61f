// Stand-in for: Firebase Storage (com.google.firebase:firebase-storage), which is not served here.
// Only what the app calls: a reference by its gs:// or https:// URL. No file is ever stored or served.
package com.google.firebase.storage;

public final class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReferenceFromUrl(String fullUrl) {
        return new StorageReference(fullUrl);
    }
}
