package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type token for a list of user albums.
class UserAlbumTypeToken extends TypeToken<List<UserProfile.Album>> {
    /**
     * The anonymous-style subclass captures List<UserProfile.Album>, so Gson keeps the element
     * type at runtime.
     */
    public UserAlbumTypeToken() {
    }
}
