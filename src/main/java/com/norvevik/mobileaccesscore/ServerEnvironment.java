package com.norvevik.mobileaccesscore;

/**
 * The back-end environments: the opal environment name a user is provisioned in, and the
 * character readers send for it.
 */
public enum ServerEnvironment {
    PROD("prod", 'p'),
    PRODEU1("prodeu1", 'e'),
    DEV("dev", 'd');

    private final String env;
    private final char advChar;

    ServerEnvironment(String env, char advChar) {
        this.env = env;
        this.advChar = advChar;
    }

    public String env() {
        return env;
    }

    public char advChar() {
        return advChar;
    }
}
