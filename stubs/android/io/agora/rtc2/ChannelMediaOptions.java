package io.agora.rtc2;

// Stand-in for io.agora.rtc2.ChannelMediaOptions (Agora RTC SDK), which is not served: the two
// options the app sets before joinChannel.

public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
}
