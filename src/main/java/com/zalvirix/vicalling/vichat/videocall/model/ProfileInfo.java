/*
 * Exposes the inherited profile image as the picture a moment's owner shows in the moments list.
 */
package com.zalvirix.vicalling.vichat.videocall.model;

/**
 * The owner of a moment, as a moment carries it: a profile whose picture the moments list shows.
 */
public class ProfileInfo extends UserProfile {

    public String getProfilePicture() {
        return getProfileImage();
    }
}
