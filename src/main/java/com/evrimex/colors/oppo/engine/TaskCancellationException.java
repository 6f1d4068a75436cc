/*
 * A CancellationException that carries an int code and a ParentTask. It has no message.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;

public final class TaskCancellationException extends CancellationException
{
    public final int code;
    public final ParentTask parent;

    public TaskCancellationException(int code, ParentTask parent)
    {
        this.code = code;
        this.parent = parent;
    }
}
