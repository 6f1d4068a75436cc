package com.evrimex.colors.oppo.engine

/** The image editor's tool (Edit, Crop, Filter, …): the engine's EditTool enum. */
typealias EditMode = EditTool

