/*
 * Empty class registered as a shared single in the Koin module.
 */
package com.talnenia.connect.utils

class ToolbarHelper
