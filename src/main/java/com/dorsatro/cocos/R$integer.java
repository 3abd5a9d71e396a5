/*
 * Declares no constants; the private constructor blocks any instance.
 */
package com.dorsatro.cocos;

public final class R$integer {
    private R$integer() {
    }
}
