/*
 * One process-wide mutable channel value, "001" until some caller assigns it.
 */
package com.cssq.base.config

/**
 * The build's distribution channel; "003" leaves out the password and icon entries.
 */
object AppInfo {
    var channel = "001"
}
