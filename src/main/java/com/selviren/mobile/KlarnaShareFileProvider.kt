/*
 * Declares a member-less concrete subclass of i in this package.
 */
package com.selviren.mobile

import x1.i

class KlarnaShareFileProvider : i()
