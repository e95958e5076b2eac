// Stand-in for the GlideSlider library: DescriptionAnimation; the default slides carry no description, so it has nothing to move.
package com.glide.slider.library.animations

class DescriptionAnimation
