package com.evrimex.colors.oppo.engine

/**
 * A reply of the app's server with a non-OK status: the message is the one the server sent (the
 * decoded BadReply message), and it is the only error message shown to the user as it is; other
 * errors get a generic text.
 */
class ServerException(message: String?) : Exception(message)
