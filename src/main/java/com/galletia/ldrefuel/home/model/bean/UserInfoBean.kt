package com.galletia.ldrefuel.home.model.bean

import java.io.Serializable

/**
 * Response envelope. It does not implement Serializable, so Java serialization can write out data
 * but not the whole response.
 */
data class UserInfoBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * Every field is a non-null Kotlin type. Money values such as balances, amounts and profits
     * are held as Strings, so they must be parsed before any arithmetic.
     */
    data class Data(
        val active_sort: Int, //会员在真实环境中的激活·排列顺序
        val active_time: Int, //激活时间
        val agent_id: Int, //代理id
        val alipay_image: String, //支付宝二维码
        val alipay_name: String, //支付宝名字
        val assets: Assets,
        val bank_account: String, //银行卡账号
        val bank_address: String, //开户行
        val bank_name: String, //开户支行
        val bank_number: String, //银行卡账号
        val birthday: String, //生日
        val code: String, //邀请码
        val collect_num: Int, //会员收藏商品，去重，数量
        val comment_goods_num: Int, //会员完成交易，待会员评论的商品 数量
        val create_time: Int, //注册时间
        val finish_goods_num: Int, //会员收到货物，且无售后中商品 数量
        val footprint_num: Int, //用户足迹商品，去重，数量
        val surplus_capping: String, // 剩余封顶
        val general_agent_time: String, //成为代理商时间
        val id: String, //会员id
        val id_card: String, //身份证号
        val is_active: Int, //会员在真实环境中的激活
        val is_agent: Int, //是否代理商
        val is_del: Int, //是否删除
        val is_locking: Int,
        val is_paytype: Int, //支付方式
        val is_realname: Int, //是否实名
        val last_login_time: Int, //上一次登录时间
        val level_id: Int, //会员等级
        val level_name: String, //会员等级名称
        val mobile: String, //手机
        val my_amount: String, // 个人业绩
        val my_consume: String, // 个人消费
        val my_profit_sum: String, // 员工个人收益
        val nickname: String, //昵称
        val pay_goods_num: Int, //会员所有未付款的商品 数量
        val pay_state: Int, // 支付状态
        val pay_time: Int, //支付时间
        val pay_way: String, //支付方式
        val photo: String, //头像
        val receive_goods_num: Int, //会员已付款，待收货的商品 数量
        val referee_code: String, //邀请人邀请码
        val referee_id: Int, //邀请人id
        val reserved_phone: String, //预留手机号
        val send_goods_num: Int, //会员已付款，待发货的商品 数量
        val sn: String, //订单号
        val team_agent_num: Int, // 团队代理商数量
        val team_amount: String, // 团队业绩
        val team_consume: String, // 团队消费
        val team_profit_sum: String, // 员工分公司收益
        val token: String, //token
        val update_time: Int, //更新时间
        val wechat_image: String, //微信二维码
        val wechat_name: String, //微信号
        val agent_name: String, // 代理商名称 代理商角色名称
        val recharge_grade_name: String, //充值等级名称
    ) : Serializable {

        // This must stay Serializable because Data holds it as a field. Serializing Data fails
        // with NotSerializableException if any field's class is not Serializable.
        data class Assets(
            val balance: String, //可用余额
            val integral: String, //会员当前积分
            val voucher: String, //代金券
            val credit_value: String,
            val member_id:String,


        ) : Serializable

    }
}
