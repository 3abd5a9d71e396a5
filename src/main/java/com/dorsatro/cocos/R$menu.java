/*
 * Declares no constants; the private constructor blocks any instance.
 */
package com.dorsatro.cocos;

public final class R$menu {
    private R$menu() {
    }
}
