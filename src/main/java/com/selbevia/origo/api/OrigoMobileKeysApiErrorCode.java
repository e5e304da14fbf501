package com.selbevia.origo.api;

/**
 * The error codes of key transactions (those of the Mobile Keys SDK, by the same names).
 */
public enum OrigoMobileKeysApiErrorCode {
    INVALID_INVITATION_CODE,
    ENDPOINT_NOT_SETUP,
    SERVER_UNREACHABLE,
    INTERNAL_ERROR
}
