@file:OptIn(ExperimentalMaterial3Api::class)

package com.evrimex.colors.oppo.engine

import androidx.compose.material3.ExperimentalMaterial3Api

/** The HTTP/2 error codes of the engine's connection copies (engine ErrorCode, RFC 7540 section 7). */
typealias StreamErrorCode = ErrorCode

