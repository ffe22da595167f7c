package com.zalvirix.vicalling.vichat.videocall.ui.screens;

// Stand-in for a material tab selection listener as a copied callback reads it: the pager that
// shows the selected page.

public abstract class PageSelectionHandler {
    public Host host;

    public abstract static class Host {
        public Layout layout;
    }

    public abstract static class Layout {
        public Pager pager;
    }

    public abstract static class Pager {
        public abstract void showPage(int position, boolean smoothScroll);
    }
}
