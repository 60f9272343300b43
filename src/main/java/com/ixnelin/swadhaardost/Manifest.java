/*
 * Exposes one permission name string as a constant in a nested class.
 */
package com.ixnelin.swadhaardost;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.ixnelin.swadhaardost.permission.C2D_MESSAGE";
  }
}
