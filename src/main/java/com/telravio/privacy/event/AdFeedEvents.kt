package com.telravio.privacy.event

/** Hides the ad feed on the tabs. */
class RemoveAdStartFeed

/** Shows the ad feed on the tabs again. */
class AddAdStartFeed
