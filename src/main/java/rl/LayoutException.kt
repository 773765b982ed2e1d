package rl

/** Reported when a view is used before it has been laid out. */
class LayoutException : RuntimeException()
