// Stand-in for Firebase instance id (com.google.firebase.iid), a sign-in/messaging service that is
// not served here. Only the members the app calls are present.
package com.google.firebase.iid;

/**
 * What FirebaseInstanceId.getInstanceId delivers: the device's token.
 */
public interface InstanceIdResult {
    String getToken();
}
