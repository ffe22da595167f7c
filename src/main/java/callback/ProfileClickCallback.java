/*
 * A callback that receives the profile of the card whose call button was tapped.
 */
package callback;

import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;

/**
 * A call tap on a feed card. ProfileCallListener (dashboard) and MomentCallListener (moments)
 * implement it.
 */
public interface ProfileClickCallback {
    void onCallRequested(UserProfile user);
}
