// Stand-in for the User Messaging Platform (UMP): the parameters of a consent information update.
package com.google.android.ump

class ConsentRequestParameters private constructor(val tagForUnderAgeOfConsent: Boolean) {
    class Builder {
        private var tagForUnderAgeOfConsent = false

        fun setTagForUnderAgeOfConsent(underAge: Boolean) = apply { tagForUnderAgeOfConsent = underAge }

        fun build() = ConsentRequestParameters(tagForUnderAgeOfConsent)
    }
}
