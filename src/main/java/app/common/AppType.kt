package app.common

/**
 * Which app consumes the SDK: one of its makers' own apps (INTERNAL) or a partner's (EXTERNAL).
 */
enum class AppType {
    INTERNAL,
    EXTERNAL
}
