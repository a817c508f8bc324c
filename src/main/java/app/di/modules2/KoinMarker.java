/*
 * A final class that implements ContactImporter without declaring any members of its own.
 */
package app.di.modules2;

import app.ui.topbar.ContactImporter;

public final class KoinMarker implements ContactImporter {}
