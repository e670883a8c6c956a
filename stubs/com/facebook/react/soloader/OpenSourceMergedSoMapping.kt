/* Stand-in for React Native's native-library name mapping; no native code is loaded here. */
package com.facebook.react.soloader

object OpenSourceMergedSoMapping
