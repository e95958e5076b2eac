// Stand-in for the User Messaging Platform (UMP): an error of a consent update or form.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
