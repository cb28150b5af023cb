package mirevel.log;

/**
 * 日志接口
 */
public interface ILog {
}
