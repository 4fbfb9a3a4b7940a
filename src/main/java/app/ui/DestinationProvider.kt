/*
 * Lets an implementing class expose one integer destination id.
 */
package app.ui

interface DestinationProvider {
    val destinationId: Int
}
