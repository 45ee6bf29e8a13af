/*
 * Exposes one permission name string as a compile-time constant for other code.
 */
package com.quatelio.destroy.gunner.modern.battle;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.quatelio.destroy.gunner.modern.battle.permission.C2D_MESSAGE";
    }
}
