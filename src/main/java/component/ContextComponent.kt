package component

/** What the Application makes from its context once at start ([app.base.AppInitializer.newComponent]): the image loader Coil uses. */
typealias ContextComponent = coil.ImageLoader
