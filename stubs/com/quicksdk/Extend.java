// Stand-in for the channel's sign-in and billing SDK (com.quicksdk): only the members this game calls.
package com.quicksdk;

public class Extend {
    private static final Extend instance = new Extend();

    // The stand-in's own channel type number.
    private static final int CHANNEL_TYPE = 0;

    public static Extend getInstance() {
        return instance;
    }

    public int getChannelType() {
        return CHANNEL_TYPE;
    }
}
