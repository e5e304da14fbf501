/*
 * Passes stateKeyPositive to ValueProviderBase and adds no members of its own.
 */
package app.ble.core

class PositiveValueMap : ValueProviderBase(StateBase.StateKey.stateKeyPositive)
