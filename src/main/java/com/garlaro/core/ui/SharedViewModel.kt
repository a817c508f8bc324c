/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.garlaro.core.ui

interface SharedViewModel
