/*
 * Declares an empty class with no fields or methods.
 */
package com.gartedex.elconfig.models.database;

public class CountPrepaidMeterNodes {
}
