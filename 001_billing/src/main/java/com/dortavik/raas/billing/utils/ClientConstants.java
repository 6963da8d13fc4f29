/*
 * Empty class with no members; it can still be instantiated.
 */
package com.dortavik.raas.billing.utils;

public class ClientConstants {

}
