/*
 * A Callable variant whose call receives one String, such as the remark that CustomRemarkDialog
 * collects.
 */
package com.ixnelin.swadhaardost.helper;

@FunctionalInterface
public interface CustomCallable<V>
{
    V call(String value) throws Exception;
}
