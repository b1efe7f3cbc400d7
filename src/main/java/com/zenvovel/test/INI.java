package com.zenvovel.test;

public class INI {
    // The product code and key that the SDK's vendor issues for this game are not known here.
    public static final String ProductCode = "";
    public static final String ProductKey = "";

    // 渠道标识
    public static final String ZoneTag = "quicksdk";
}
