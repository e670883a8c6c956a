/* Stand-in for expo-modules-core's Field, the annotation that marks a record's fields. */
package expo.modules.kotlin.records

annotation class Field
