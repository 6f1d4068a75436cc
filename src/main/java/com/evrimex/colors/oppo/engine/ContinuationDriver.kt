package com.evrimex.colors.oppo.engine

// Os parâmetros do construtor não são usados pela classe
class ContinuationDriver(
    color: ColorValue,
    zoom: Float,
    isGlobal: Boolean
) {
    val primaryProgress = AnimatedValues.of(0f)
    val secondaryProgress = AnimatedValues.of(0f)
    val tertiaryProgress = AnimatedValues.of(0f)

    val completion = CompletionSignal()

    val firstPhaseDone = StateFactory2.mutableState(false)
    val secondPhaseDone = StateFactory2.mutableState(false)

    // Primeira fase, marca o estado, aguarda a conclusão e executa a segunda fase
    suspend fun runSequence() {
        runFirstPhase()
        // The flag is set only after the first phase returns and before the wait, so observers see
        // it while the sequence is suspended.
        firstPhaseDone.setValue(true)
        // The second phase never starts until completion is signalled.
        completion.await()
        runSecondPhase()
    }

    suspend fun runFirstPhase() {
        ScopeRunner.runScoped(PhaseAnimation(this, null, 0))
    }

    suspend fun runSecondPhase() {
        ScopeRunner.runScoped(PhaseAnimation(this, null, 1))
    }
}
