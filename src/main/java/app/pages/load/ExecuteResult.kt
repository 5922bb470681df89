package app.pages.load

import app.work.model.Renderable
import coil3.decode.DataSource

// 执行结果:解码得到的图像、是否经过采样、数据来源与磁盘缓存键。
internal data class ExecuteResult(
    val image: Renderable,
    val isSampled: Boolean,
    val dataSource: DataSource,
    val diskCacheKey: String?,
)
