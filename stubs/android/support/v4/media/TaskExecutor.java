// Stand-in for androidx's arch TaskExecutor base that ArchTaskExecutor extends (its other abstract members are called nowhere here).
package android.support.v4.media;

public abstract class TaskExecutor {
}
