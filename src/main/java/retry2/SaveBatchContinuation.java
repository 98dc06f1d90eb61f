package retry2;

public final class SaveBatchContinuation extends vm.c_2 {
    public Object L$0;
    public Object result;
    public int label;
    public final UserRepository this$0;

    public SaveBatchContinuation(UserRepository userRepository, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three leading arguments to fetchUserProfile are null here, so the saved L$0 and
        // result must supply the state.
        return this.this$0.fetchUserProfile(null, null, null, this);
    }
}
