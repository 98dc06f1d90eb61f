package app.coroutine3;

/**
 * Continuation frame for InstallReporter's invoke; invokeSuspend stores the resumed value and
 * re-enters invoke with this frame.
 */
public final class CoroutineState extends vm.c_2 {
    public final InstallReporter body;
    public int resultLabel;
    public InstallReporter state;
    public Object result;
    public String keyName;
    public String valueName;
    public String ownerName;

    public CoroutineState(InstallReporter installReporter, tm.g_2 continuation) {
        super(continuation);
        this.body = installReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the suspend function knows it is being resumed.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.body.invoke(this);
    }
}
