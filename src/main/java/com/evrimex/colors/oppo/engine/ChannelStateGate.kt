package com.evrimex.colors.oppo.engine

interface ChannelStateGate {
   // True unless both the use case and the hint are set to values outside their inactive ones.
   fun isInactive(): Boolean {
      // Every implementer must be a CacheCompactor; otherwise this cast throws.
      val compactor = this as CacheCompactor
      val useCase = compactor.useCase
      // A null use case, or a null hint, also counts as inactive.
      if (useCase != null) {
         val useCaseValue = useCase.value
         if (!StreamUseCase.sameValue(useCaseValue, 0L)
            && !StreamUseCase.sameValue(useCaseValue, 1L)
            && !StreamUseCase.sameValue(useCaseValue, 3L)) {
            val useHint = compactor.useHint
            if (useHint != null) {
               val hintValue = useHint.value
               if (!StreamUseHint.sameValue(hintValue, 0L) && !StreamUseHint.sameValue(hintValue, 1L)) {
                  return false
               }
            }
         }
      }

      return true
   }
}
